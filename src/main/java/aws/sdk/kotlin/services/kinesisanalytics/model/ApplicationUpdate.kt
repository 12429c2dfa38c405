/*
 * Models an application update as immutable objects made through mutable nested builders. Every
 * member is nullable and nothing is checked, so build always succeeds. The four small update
 * classes each carry only one optional id.
 */
package aws.sdk.kotlin.services.kinesisanalytics.model

class ApplicationUpdate private constructor(builder: Builder) {
    /**
     * Values are copied from the builder at construction, so reassigning builder members later
     * leaves this object unchanged.
     */
    val applicationCodeUpdate = builder.applicationCodeUpdate
    val cloudWatchLoggingOptionUpdates = builder.cloudWatchLoggingOptionUpdates
    val inputUpdates = builder.inputUpdates
    val outputUpdates = builder.outputUpdates
    val referenceDataSourceUpdates = builder.referenceDataSourceUpdates

    class Builder {
        var applicationCodeUpdate: String? = null
        /**
         * Null and an empty list are distinct states, and the builder keeps them apart.
         */
        var cloudWatchLoggingOptionUpdates: List<CloudWatchLoggingOptionUpdate>? = null
        var inputUpdates: List<InputUpdate>? = null
        var outputUpdates: List<OutputUpdate>? = null
        var referenceDataSourceUpdates: List<ReferenceDataSourceUpdate>? = null

        fun build() = ApplicationUpdate(this)
    }
}

class CloudWatchLoggingOptionUpdate private constructor(val cloudWatchLoggingOptionId: String?) {
    class Builder {
        var cloudWatchLoggingOptionId: String? = null

        fun build() = CloudWatchLoggingOptionUpdate(cloudWatchLoggingOptionId)
    }
}

class InputUpdate private constructor(val inputId: String?) {
    class Builder {
        var inputId: String? = null

        fun build() = InputUpdate(inputId)
    }
}

class OutputUpdate private constructor(val outputId: String?) {
    class Builder {
        var outputId: String? = null

        fun build() = OutputUpdate(outputId)
    }
}

class ReferenceDataSourceUpdate private constructor(val referenceId: String?) {
    class Builder {
        var referenceId: String? = null

        fun build() = ReferenceDataSourceUpdate(referenceId)
    }
}
