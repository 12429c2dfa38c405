/*
 * Reads an ApplicationDetail from the JSON file named by the first argument and prints its name,
 * status, version, creation time and member ids. It then serializes an ApplicationUpdate that
 * holds only the second argument as new code, and prints that JSON.
 */
package example

import aws.sdk.kotlin.services.kinesisanalytics.model.ApplicationUpdate
import aws.sdk.kotlin.services.kinesisanalytics.serde.deserializeApplicationDetailDocument
import aws.sdk.kotlin.services.kinesisanalytics.serde.serializeApplicationUpdateDocument
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import java.io.File

/** Prints the ApplicationDetail document in file args[0], then an ApplicationUpdate of code args[1]. */
fun main(args: Array<String>) {
    // The code argument is read only after the detail has printed, so a run with one argument
    // prints the detail and then throws ArrayIndexOutOfBoundsException.
    deserializeApplicationDetailDocument(JsonDeserializer(File(args[0]).readBytes())).run {
        println("$applicationName ${applicationStatus.value} v$applicationVersionId created $createTimestamp")
        println("inputs ${inputDescriptions?.map { it.inputId }} outputs ${outputDescriptions?.map { it.outputId }}")
        println("references ${referenceDataSourceDescriptions?.map { it.referenceId }}")
        println("logging options ${cloudWatchLoggingOptionDescriptions?.map { it.cloudWatchLoggingOptionId }}")
    }
    val serializer = JsonSerializer()
    serializeApplicationUpdateDocument(serializer, ApplicationUpdate.Builder().apply { applicationCodeUpdate = args[1] }.build())
    println(String(serializer.toByteArray()))
}
