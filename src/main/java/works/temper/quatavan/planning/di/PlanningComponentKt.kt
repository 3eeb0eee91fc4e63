/*
 * Extension functions that let each planning fragment inject itself through a PlanningComponent
 * built from its activity's application context.
 */
@file:JvmName("PlanningComponentKt")

package works.temper.quatavan.planning.di

import works.temper.quatavan.planning.ui.applications.ApplicationsOverviewFragment
import works.temper.quatavan.planning.ui.overview.PlanningOverviewFragment
import works.temper.quatavan.planning.ui.shifts.ShiftsOverviewFragment
import works.temper.quatavan.planning.ui.shifts.selsadex.SelsaDexListFragment

/**
 * Each call builds a new PlanningComponent. activity!! throws NullPointerException if the fragment
 * is not attached, so call these only while it is attached.
 */
fun PlanningOverviewFragment.inject() =
    PlanningComponentProvider.provide(activity!!.applicationContext).inject(this)

fun ShiftsOverviewFragment.inject() =
    PlanningComponentProvider.provide(activity!!.applicationContext).inject(this)

fun ApplicationsOverviewFragment.inject() =
    PlanningComponentProvider.provide(activity!!.applicationContext).inject(this)

fun SelsaDexListFragment.inject() =
    PlanningComponentProvider.provide(activity!!.applicationContext).inject(this)
