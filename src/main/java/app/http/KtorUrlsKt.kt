/*
 * Converts Ktor URL builders and built URLs into one another and formats parts of a URL as
 * strings. Parameters are rebuilt into a fresh parameter builder, either copied from another
 * builder or parsed from the query with parseQuery.
 */
package app.http

import app.profile.screens.ParameterCopies

fun loggerFor(name: String): Ri.b_2 {
    return Ri.d_2.d(name)
}

/**
 * The copy keeps the caller's builder untouched by the build step.
 */
fun buildUrl(builder: io.ktor.http.c_2): io.ktor.http.e_2 {
    val urlBuilder = io.ktor.http.c_2()
    copyUrlInto(urlBuilder, builder)
    return urlBuilder.b()
}

fun getPathAndQuery(url: io.ktor.http.e_2): String {
    val sb2 = StringBuilder()

    val encodedPath = url.i.value
    val encodedQuery = url.j.value

    // A leading slash is added only to a non-blank path that lacks one. For example, path "a/b"
    // with query "x=1" gives "/a/b?x=1". The '?' also appears with an empty query when url.g is
    // set.
    if (!encodedPath.isBlank() && !encodedPath.startsWith("/")) {
        sb2.append('/')
    }
    sb2.append(encodedPath)
    if (encodedQuery.length > 0 || url.g) {
        sb2.append("?")
    }
    sb2.append(encodedQuery)
    return sb2.toString()
}

fun getHostAndPort(url: io.ktor.http.e_2): String {
    return url.b + ":" + url.a()
}

fun copyUrlInto(target: io.ktor.http.c_2, url: io.ktor.http.c_2) {
    target.a = url.a
    target.b = url.b
    target.c = url.c
    target.c(url.h)
    target.e = url.e
    target.f = url.f

    // The target gets its own parameter builder instead of sharing the source's.
    val parameters = ParameterBuilders.create()
    ParameterCopies.appendAll(parameters, url.i)
    target.i = parameters
    target.j = com.google.gson.internal.c_2(parameters)

    target.g = url.g
    target.d = url.d
}

fun fillBuilderFrom(target: io.ktor.http.c_2, url: io.ktor.http.e_2) {

    target.a = url.a
    target.b = url.b
    target.c = url.a()

    io.ktor.http.b_2.f(target, url.i.value)

    target.e = url.l.value
    target.f = url.m.value

    // parse parameters
    val parameters = ParameterBuilders.create()
    parameters.c(parseQuery(url.j.value))
    target.i = parameters
    target.j = com.google.gson.internal.c_2(parameters)

    target.g = url.n.value
    target.d = url.g
}
