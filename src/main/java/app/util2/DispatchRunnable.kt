/*
 * Routes an int argument to one of several targets, picked by kind. The kinds are 0 for an
 * IntConsumer, 1 for a RecyclerView, 2 for an encoder callback, 3 for audio focus changes, 4 for a
 * side sheet, and any other value for an AudioFocusManagerHolder. Each instance captures one
 * target and one argument, and run must be given a kind that matches the target's real type, or
 * the cast throws.
 */
package app.util2

import androidx.recyclerview.widget.RecyclerView
import app.profile.screens.ClientModelSerializer
import audio.FocusHolder
import com.google.android.material.sidesheet.SideSheetBehavior
import focus.AudioFocusManagerHolder
import util.Helpers
import java.util.function.IntConsumer

class DispatchRunnable(
    val target: Any,
    val argument: Int,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as IntConsumer).accept(argument)
            1 -> (target as RecyclerView).h0(argument)
            2 -> {
                val callback = target as androidx.camera.video.internal.encoder.f_2
                val encoderImpl = callback.j
                // While the callback's i flag is set, the input is not queued and only a warning
                // is logged.
                if (callback.i) {
                    ClientModelSerializer.warn(encoderImpl.a, "Receives input frame after codec is reset.")
                } else {
                    // The state is matched by its enum name. In CONFIGURED, ERROR and RELEASED the
                    // argument is dropped, both listed groups of active states queue it, and any
                    // other name throws.
                    when (encoderImpl.t.name) {
                        "CONFIGURED",
                        "ERROR",
                        "RELEASED" -> Unit
                        "PENDING_START",
                        "PENDING_START_PAUSED" -> {
                            // The argument is offered to k before c() is called, so it is already
                            // queued when c runs.
                            encoderImpl.k.offer(argument)
                            encoderImpl.c()
                        }
                        "PAUSED",
                        "STARTED",
                        "PENDING_RELEASE",
                        "STOPPING" -> {
                            encoderImpl.k.offer(argument)
                            encoderImpl.c()
                        }
                        else -> {
                            throw IllegalStateException("Unknown state: " + encoderImpl.t)
                        }
                    }
                }
            }
            3 -> {
                val audioFocusManager = (target as FocusHolder).audioFocusManager
                val change = argument
                // For -2 the player, if any, is called with 0 and 1 and the state becomes 3; for
                // -3 only the state is set, to 4.
                if (change == -3 || change == -2) {
                    if (change == -2) {
                        val exoPlayerImpl = audioFocusManager.playerControl
                        if (exoPlayerImpl != null) {
                            // With no player attached, the volume call is skipped, but the state
                            // change still happens.
                            exoPlayerImpl.player.adjustVolume(0, 1, exoPlayerImpl.player.volume())
                        }
                        audioFocusManager.setState(3)
                    } else {
                        audioFocusManager.setState(4)
                    }
                } else if (change == -1) {
                    // For -1 the player is called with -1 and 2, then focus is abandoned, and only
                    // after that is the state set to 1.
                    val exoPlayerImpl2 = audioFocusManager.playerControl
                    if (exoPlayerImpl2 != null) {
                        exoPlayerImpl2.player.adjustVolume(-1, 2, exoPlayerImpl2.player.volume())
                    }
                    audioFocusManager.abandon()
                    audioFocusManager.setState(1)
                } else if (change == 1) {
                    // For 1 the state is set to 2 before the player is called, the reverse of the
                    // order used for losses.
                    audioFocusManager.setState(2)
                    val exoPlayerImpl3 = audioFocusManager.playerControl
                    if (exoPlayerImpl3 != null) {
                        exoPlayerImpl3.player.adjustVolume(1, 1, exoPlayerImpl3.player.volume())
                    }
                } else {
                    // Any other code is only logged, and the manager's state is left unchanged.
                    Helpers.logPrefixed(
                        change,
                        "Unknown focus change type: ",
                        "AudioFocusManager",
                    )
                }
            }
            4 -> {
                val behavior = target as SideSheetBehavior<*>
                val view = behavior.p.get()
                // If p yields no view, nothing is done.
                if (view != null) {
                    behavior.z(view, argument, false)
                }
            }
            else -> (target as AudioFocusManagerHolder).handle(argument)
        }
    }
}
