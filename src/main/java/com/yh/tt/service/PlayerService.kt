/*
 * Plays the bundled push sound each time the service is started; the player is created once in
 * onCreate, reused for every start, and released in onDestroy.
 */
package com.yh.tt.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder

import com.yh.tt.R

/**
 * 播放器
 */
class PlayerService : Service() {

    private lateinit var mediaPlayer : MediaPlayer

    companion object {
        fun startService(context: Context?) {
            val intent = Intent(context, PlayerService::class.java)
            context?.startService(intent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Created once here so that repeated starts do not build a new player for each sound.
        mediaPlayer = MediaPlayer.create(this , R.raw.push_sounds)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Any exception from the player is swallowed, so a failed play only skips the sound.
        try {
            // A sound still playing starts again from its beginning.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.seekTo(0)
                mediaPlayer.start()
            } else {
                mediaPlayer.start()
            }
        } catch (e: Exception) {

        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
