// Stand-in for the service runtime's timestamp formats.
package aws.smithy.kotlin.runtime.time

enum class TimestampFormat { EPOCH_SECONDS }
