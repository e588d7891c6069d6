// Stand-in (not the library): the old kotlinx.serialization call form Json(JsonConfiguration(...))
// .parse/.stringify, which no served runtime that fits Kotlin 1.9.25 has. It hands every call on
// to the served kotlinx-serialization-json 1.6.3 runtime (Json { ... }.decodeFromString /
// encodeToString). JsonConfiguration is a type alias, so no class of the library's name is added.
package kotlinx.serialization.json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy

typealias JsonConfiguration = LegacyJsonConfiguration

/** The settings the old call form passes; the old defaults encoded default values. */
class LegacyJsonConfiguration(
    val ignoreUnknownKeys: Boolean = false,
    val encodeDefaults: Boolean = true
) {
    companion object {
        @JvmField
        val Stable = LegacyJsonConfiguration()
    }
}

fun Json(configuration: LegacyJsonConfiguration): LegacyJson = LegacyJson(configuration)

class LegacyJson(configuration: LegacyJsonConfiguration) {
    private val json: Json = Json {
        ignoreUnknownKeys = configuration.ignoreUnknownKeys
        encodeDefaults = configuration.encodeDefaults
    }

    fun <T> parse(deserializer: DeserializationStrategy<T>, string: String): T =
        json.decodeFromString(deserializer, string)

    fun <T> stringify(serializer: SerializationStrategy<T>, value: T): String =
        json.encodeToString(serializer, value)
}
