package aws.sdk.kotlin.services.kinesisanalytics.model

/** All three members are required: build refuses a builder lacking one. */
class ApplicationSummary private constructor(builder: Builder) {
    val applicationArn = requireNotNull(builder.applicationArn) { "applicationArn is required" }
    val applicationName = requireNotNull(builder.applicationName) { "applicationName is required" }
    val applicationStatus = requireNotNull(builder.applicationStatus) { "applicationStatus is required" }

    class Builder {
        var applicationArn: String? = null
        var applicationName: String? = null
        var applicationStatus: ApplicationStatus? = null

        fun build() = ApplicationSummary(this)

        // Gives each required member still missing a plain default.
        internal fun correctErrors() {
            applicationArn = applicationArn ?: ""
            applicationName = applicationName ?: ""
            applicationStatus = applicationStatus ?: ApplicationStatus.Unknown("")
        }
    }
}
