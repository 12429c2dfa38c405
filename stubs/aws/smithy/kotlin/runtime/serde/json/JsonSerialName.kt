// Stand-in for the service runtime's JSON key trait.
package aws.smithy.kotlin.runtime.serde.json

class JsonSerialName(val name: String)
