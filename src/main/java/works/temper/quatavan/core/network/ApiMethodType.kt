/*
 * Lists the HTTP verbs; makeApiCall defaults to GET's name, "GET".
 */
package works.temper.quatavan.core.network

enum class ApiMethodType {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE
}
