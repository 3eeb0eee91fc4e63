package app.http

/** Why the worker is blocked from applying; each kind of block is a subclass. */
abstract class BlockReason
