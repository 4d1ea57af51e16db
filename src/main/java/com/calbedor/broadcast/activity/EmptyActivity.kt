/*
 * Activity that calls finish() in onCreate, so it closes itself right after starting.
 */
package com.calbedor.broadcast.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class EmptyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
