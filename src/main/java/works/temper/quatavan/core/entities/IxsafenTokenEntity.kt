package works.temper.quatavan.core.entities

/** The ID-check provider's session token, as the identity screens decode it. */
typealias IxsafenTokenEntity = entities.IxsafenTokenEntity
