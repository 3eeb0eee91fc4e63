package works.temper.quatavan.core.cache

/** The shifts' entries in the app's memory cache, keyed as "works.temper.jobId.<id>". */
class ShiftCache(val memoryCache: MemoryCache)
