/*
 * Enumerates lifecycle and playback states: create, show, hide, dismiss, play, pause.
 */
package com.calbedor.broadcast.data

enum class State {
    CREATE, SHOW, HIDE, DISMISS, PLAY, PAUSE
}
