package flexpooldomain

import com.caltatro.works.zenlenia.data.ZenleniaRepository

/** The worker's flexpool invitations, through [repository]. */
class ZenleniaMapper(val repository: ZenleniaRepository)
