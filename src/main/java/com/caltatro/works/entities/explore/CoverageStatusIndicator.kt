/*
 * Lists three levels of applicant coverage: none, few and many.
 */
package com.caltatro.works.entities.explore

enum class CoverageStatusIndicator {
    NO_APPLICANTS,
    FEW_APPLICANTS,
    MANY_APPLICANTS
}
