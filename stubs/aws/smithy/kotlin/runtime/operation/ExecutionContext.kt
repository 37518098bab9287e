// Stand-in for the client runtime (not published outside its maker): the per-call context handed to the
// operation serializers and deserializers. This client keeps no per-call state, so it holds nothing.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
