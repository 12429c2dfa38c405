/*
 * Models a described application as immutable objects built through mutable nested builders.
 * ApplicationDetail copies each builder member into a read-only property when build runs. It
 * throws IllegalArgumentException if the ARN, name, status or version id is still null. When
 * correctErrors is called before build, it fills those four with empty or zero defaults, so a
 * partly filled builder still builds. The four description classes each hold one nullable id, so
 * their builders never refuse to build.
 */
package aws.sdk.kotlin.services.kinesisanalytics.model

import java.time.Instant

/** The ARN, name, status and version id are required: build refuses a builder lacking one. */
class ApplicationDetail private constructor(builder: Builder) {
    /**
     * Property initializers run in declaration order, so when several required members are
     * missing, the exception names applicationArn, the first one checked.
     */
    val applicationArn = requireNotNull(builder.applicationArn) { "applicationArn is required" }
    val applicationCode = builder.applicationCode
    val applicationDescription = builder.applicationDescription
    val applicationName = requireNotNull(builder.applicationName) { "applicationName is required" }
    val applicationStatus = requireNotNull(builder.applicationStatus) { "applicationStatus is required" }
    val applicationVersionId = requireNotNull(builder.applicationVersionId) { "applicationVersionId is required" }
    /**
     * Optional lists stay null when never set, which differs from an empty list: callers that
     * print them see null rather than [].
     */
    val cloudWatchLoggingOptionDescriptions = builder.cloudWatchLoggingOptionDescriptions
    val createTimestamp = builder.createTimestamp
    val inputDescriptions = builder.inputDescriptions
    val lastUpdateTimestamp = builder.lastUpdateTimestamp
    val outputDescriptions = builder.outputDescriptions
    val referenceDataSourceDescriptions = builder.referenceDataSourceDescriptions

    class Builder {
        var applicationArn: String? = null
        var applicationCode: String? = null
        var applicationDescription: String? = null
        var applicationName: String? = null
        var applicationStatus: ApplicationStatus? = null
        var applicationVersionId: Long? = null
        var cloudWatchLoggingOptionDescriptions: List<CloudWatchLoggingOptionDescription>? = null
        var createTimestamp: Instant? = null
        var inputDescriptions: List<InputDescription>? = null
        var lastUpdateTimestamp: Instant? = null
        var outputDescriptions: List<OutputDescription>? = null
        var referenceDataSourceDescriptions: List<ReferenceDataSourceDescription>? = null

        /**
         * Reads the builder once, so reassigning a builder member afterwards does not change the
         * built object.
         */
        fun build() = ApplicationDetail(this)

        // Gives each required member still missing a plain default.
        internal fun correctErrors() {
            applicationArn = applicationArn ?: ""
            applicationName = applicationName ?: ""
            // An absent status becomes Unknown with an empty value, so applicationStatus.value is
            // then the empty string.
            applicationStatus = applicationStatus ?: ApplicationStatus.Unknown("")
            applicationVersionId = applicationVersionId ?: 0
        }
    }
}

class CloudWatchLoggingOptionDescription private constructor(val cloudWatchLoggingOptionId: String?) {
    class Builder {
        var cloudWatchLoggingOptionId: String? = null

        fun build() = CloudWatchLoggingOptionDescription(cloudWatchLoggingOptionId)
    }
}

class InputDescription private constructor(val inputId: String?) {
    class Builder {
        var inputId: String? = null

        fun build() = InputDescription(inputId)
    }
}

class OutputDescription private constructor(val outputId: String?) {
    class Builder {
        var outputId: String? = null

        fun build() = OutputDescription(outputId)
    }
}

class ReferenceDataSourceDescription private constructor(val referenceId: String?) {
    class Builder {
        var referenceId: String? = null

        fun build() = ReferenceDataSourceDescription(referenceId)
    }
}
