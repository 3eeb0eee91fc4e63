package repository

import com.caltatro.works.substitution.data.SubstituteApplicantProfileRepository

/** The applicant profile's sections, each read from the substitution API by [dataSource]. */
class FreeflexerProfileAboutRepository(val dataSource: SubstituteApplicantProfileRepository)

class FreeflexerProfileTemperExperienceRepository(val dataSource: SubstituteApplicantProfileRepository)

class FreeflexerProfileWorkExperienceRepository(val dataSource: SubstituteApplicantProfileRepository)
