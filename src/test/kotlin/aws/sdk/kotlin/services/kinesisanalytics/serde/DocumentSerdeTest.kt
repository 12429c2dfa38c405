/*
 * Checks the document readers and writer against literal JSON. The readers are fed strings through
 * JsonDeserializer, and their results are compared as lists of members. The update writer's output
 * is compared with an exact string, so key order and spacing count.
 */
package aws.sdk.kotlin.services.kinesisanalytics.serde

import aws.sdk.kotlin.services.kinesisanalytics.model.*
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import org.junit.jupiter.api.*
import org.junit.jupiter.api.Assertions.assertEquals
import java.time.Instant

class DocumentSerdeTest {
    private fun json(text: String) = JsonDeserializer(text.toByteArray())

    private fun summary(text: String) =
        deserializeApplicationSummaryDocument(json(text)).run { listOf(applicationArn, applicationName, applicationStatus.value) }

    @Test
    fun summaryTakesKeysInAnyOrderSkipsUnknownOnesAndKeepsTheLastOfARepeat() {
        // Key order is free here, and the unknown key A, with its nested object and array, must be
        // skipped whole. The repeated ApplicationName keeps app, its last value.
        val text = """{"ApplicationStatus":"READY","A":{"B":[1,{}]},"ApplicationName":"x","ApplicationARN":"arn","ApplicationName":"app"}"""
        assertEquals(listOf("arn", "app", "READY"), summary(text))
    }

    @Test
    fun summaryDefaultsMissingRequiredMembersAndKeepsAnUnknownStatus() {
        // With only a status given, ARN and name read as empty strings, and the unrecognized NEW
        // survives as Unknown's value. An empty builder instead throws, naming applicationArn, the
        // first member checked.
        assertEquals(listOf("", "", "NEW"), summary("""{"ApplicationStatus":"NEW"}"""))
        assertEquals("applicationArn is required", assertThrows<IllegalArgumentException> { ApplicationSummary.Builder().build() }.message)
    }

    @Test
    fun detailReadsEveryMember() {
        val detail = deserializeApplicationDetailDocument(json(
            """{"ApplicationARN":"arn","ApplicationCode":"c","ApplicationDescription":"d","ApplicationName":"n","ApplicationStatus":"RUNNING",
            "ApplicationVersionId":7,"CreateTimestamp":60,"A":{"B":[1]},"LastUpdateTimestamp":120,"OutputDescriptions":[],
            "CloudWatchLoggingOptionDescriptions":[{"RoleARN":"r","CloudWatchLoggingOptionId":"c1"}],
            "InputDescriptions":[{"InputId":"i1"},{"InputId":"i2"}],"ReferenceDataSourceDescriptions":[{"ReferenceId":"r1"}]}"""
        ))
        // 60 and 120 are epoch seconds. The empty OutputDescriptions array gives an empty list,
        // which equals listOf<String>() because list equality ignores element type. RoleARN inside
        // the logging option is skipped.
        val expected = listOf("arn", "c", "d", "n", "RUNNING", 7L, Instant.parse("1970-01-01T00:01:00Z"), Instant.ofEpochSecond(120),
            listOf("c1"), listOf("i1", "i2"), listOf<String>(), listOf("r1"))
        assertEquals(expected, detail.run {
            listOf(applicationArn, applicationCode, applicationDescription, applicationName, applicationStatus.value, applicationVersionId,
                createTimestamp, lastUpdateTimestamp, cloudWatchLoggingOptionDescriptions?.map { it.cloudWatchLoggingOptionId },
                inputDescriptions?.map { it.inputId }, outputDescriptions, referenceDataSourceDescriptions?.map { it.referenceId })
        })
    }

    @Test
    fun detailRefusesANullListElement() {
        assertThrows<DeserializationException> { deserializeApplicationDetailDocument(json("""{"InputDescriptions":[{},null]}""")) }
    }

    @Test
    fun updateWritesSetMembersAndLeavesNullOnesOut() {
        val serializer = JsonSerializer()
        serializeApplicationUpdateDocument(serializer, ApplicationUpdate.Builder().apply {
            applicationCodeUpdate = "c"
            inputUpdates = listOf("i1", "i2").map { InputUpdate.Builder().apply { inputId = it }.build() }
            outputUpdates = listOf()
        }.build())
        // Null lists are left out entirely, while the empty outputUpdates list is still written as
        // [].
        val expected = """{"InputUpdates":[{"InputId":"i1"},{"InputId":"i2"}],"ApplicationCodeUpdate":"c","OutputUpdates":[]}"""
        assertEquals(expected, String(serializer.toByteArray()))
    }
}
