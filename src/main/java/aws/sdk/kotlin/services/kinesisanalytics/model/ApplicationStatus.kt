package aws.sdk.kotlin.services.kinesisanalytics.model

/** A string none of the known statuses has maps to Unknown, which keeps it. */
sealed class ApplicationStatus(val value: String) {
    object Deleting : ApplicationStatus("DELETING")
    object Ready : ApplicationStatus("READY")
    object Running : ApplicationStatus("RUNNING")
    object Starting : ApplicationStatus("STARTING")
    object Stopping : ApplicationStatus("STOPPING")
    object Updating : ApplicationStatus("UPDATING")
    class Unknown(value: String) : ApplicationStatus(value)

    companion object {
        fun fromValue(value: String) =
            listOf(Deleting, Ready, Running, Starting, Stopping, Updating).find { it.value == value } ?: Unknown(value)
    }
}
