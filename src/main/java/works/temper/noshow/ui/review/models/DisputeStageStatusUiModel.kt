package works.temper.noshow.ui.review.models

/** How a stage of the dispute review is marked: done, waiting, or asking the worker to act. */
enum class DisputeStageStatusUiModel {
    SUCCESS,
    NEUTRAL,
    WARNING,
}
