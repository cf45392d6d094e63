/*
 * Finishes at once on creation, returning RESULT_OK with the launching intent to whoever started
 * it.
 */
package com.daltano.storage

import android.app.Activity
import android.os.Bundle

/**
 * @suppress
 */
class EmptyActivity : Activity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setResult(Activity.RESULT_OK, intent)
		finish()
	}
}
