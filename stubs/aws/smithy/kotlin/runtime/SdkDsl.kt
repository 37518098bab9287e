// Stand-in for the client runtime (not published outside its maker): the DSL marker that model builders carry.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl
