package app.job

import logging.AppLogger

/** Maps the worker API's responses; built on the app's logger (RepositoryFactory). */
class ResponseMapper(private val logger: AppLogger)
