/*
 * Parses the GraphQL errors value from a streaming reader into Error objects. A null value becomes
 * an empty list. Each array element is read key by key: message, locations and path get their own
 * parsing, and extensions is read as generic JSON and kept only if it is a map. Every other key
 * goes into a map of non-standard fields. The reader must be positioned at the errors value and is
 * left just after it.
 */
package app.common

import app.graphql.Error
import app.values.Location
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Reads the "errors" section of a graphql response
 */
fun JsonReader.readErrors(): List<Error> {
  if (peek() == JsonReader.Token.NULL) {
    nextNull()
    return emptyList()
  }

  val result = mutableListOf<Error>()
  beginArray()
  while (hasNext()) {
    // A missing message defaults to the empty string, while the other fields stay null when their
    // keys are absent.
    var message = ""
    var locations: MutableList<Location>? = null
    var path: MutableList<Any?>? = null
    var extensions: Map<String, Any?>? = null
    var nonStandardFields: MutableMap<String, Any?>? = null
    beginObject()
    while (hasNext()) {
      when (val name = nextName()) {
        "message" -> message = nextString() ?: ""
        "locations" -> {
          if (peek() == JsonReader.Token.NULL) {
            locations = nextNull()
            // continue moves on to the next key of the error object and skips the list parsing.
            continue
          }
          locations = mutableListOf()
          beginArray()
          while (hasNext()) {
            beginObject()
            // A location without line or column keeps -1 for that value, and unknown keys inside a
            // location are skipped.
            var line = -1
            var column = -1
            while (hasNext()) {
              when (nextName()) {
                "line" -> line = nextInt()
                "column" -> column = nextInt()
                else -> skipValue()
              }
            }
            endObject()
            locations.add(Location(line, column, 2))
          }
          endArray()
        }
        "path" -> {
          if (peek() == JsonReader.Token.NULL) {
            path = nextNull()
            continue
          }
          path = mutableListOf()
          beginArray()
          while (hasNext()) {
            when (peek()) {
              // Numbers become Int entries and anything else is read as a string. For a path like
              // ["hero", 0, "name"], the list holds String, Int, String.
              JsonReader.Token.NUMBER -> path.add(nextInt())
              JsonReader.Token.LONG -> path.add(nextInt())
              else -> path.add(nextString()!!)
            }
          }
          endArray()
        }
        "extensions" -> {
          extensions = readJsonValue(this) as? Map<String, Any?>
        }
        else -> {
          // The map is created only on the first unknown key, so it stays null when every key is
          // standard.
          if (nonStandardFields == null) {
            nonStandardFields = mutableMapOf()
          }
          nonStandardFields.put(name, readJsonValue(this))
        }
      }
    }
    endObject()
    result.add(
      Error(
        message = message,
        locations = locations,
        path = path,
        extensions = extensions,
        nonStandardFields = nonStandardFields,
      )
    )
  }
  endArray()
  return result
}
