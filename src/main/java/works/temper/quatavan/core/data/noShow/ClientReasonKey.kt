package works.temper.quatavan.core.data.noShow

/**
 * The reasons a client can give for a no-show; key is the reason_key the API uses.
 */
enum class ClientReasonKey(val key: String) {
    DID_NOT_SHOW_UP("did_not_show_up"),
    DID_NOT_BRING_ID("did_not_bring_id"),
    WEARING_WRONG_CLOTHES("wearing_wrong_clothes"),
    DOES_NOT_SPEAK_REQUIRED_LANGUAGE("does_not_speak_required_language"),
    LACK_REQUIRED_SKILLS("lack_required_skills"),
    WAS_NOT_NEEDED("was_not_needed"),
    OTHER("other"),
}
