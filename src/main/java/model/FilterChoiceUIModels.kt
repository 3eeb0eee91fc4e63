package model

import works.temper.designsystem.xml.UIModel

/** A choice by how many have applied ("no_applicants", "few_applicants", "many_applicants"). */
data class ApplicantCountUIModel(val key: String, val textResource: Int, val descriptionResource: Int, val value: Boolean) : UIModel()

/** Only shifts with substituted openings. */
data class SubstitutedOpeningsUIModel(val key: String, val value: Boolean) : UIModel()

/** A choice by the worker's relation to the client ("worked_with_client_before", "in_zenlenia"). */
data class ChoiceUIModel(val key: String, val textResource: Int, val descriptionResource: Int, val value: Boolean) : UIModel()

data class ExperienceLevelUIModel(val experienceLevel: String?) : UIModel()

/** The minimum hourly rate; null for none. */
data class HourlyRateUIModel(val hourlyRate: Float?) : UIModel()
