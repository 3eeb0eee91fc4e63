package flexpooldomain

import com.caltatro.works.zenlenia.data.ZenleniaRepository

/** The worker's flexpool memberships, through [repository]. */
class ZenleniaSyncService(val repository: ZenleniaRepository)
