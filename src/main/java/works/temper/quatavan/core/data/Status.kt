/*
 * A three-state result: SUCCESS, ERROR or LOADING.
 */
package works.temper.quatavan.core.data

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
}
