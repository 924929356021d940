/*
 * Shows three image buttons. Each gets a listener built by opens, which starts the given activity
 * from this one and then calls finish, so the menu does not stay under the screen it opened.
 */
package com.privovo.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * The menu that the other screens return to. Each button opens its screen and finishes this one.
 */
public class levelselection extends Activity {
	ImageView play, help, credit;

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.levelsselection);

		play = (ImageView) findViewById(R.id.play);
		help = (ImageView) findViewById(R.id.help);
		credit = (ImageView) findViewById(R.id.credit);

		play.setOnClickListener(opens(NewQuizActivity.class));
		help.setOnClickListener(opens(tutorial.class));
		credit.setOnClickListener(opens(credits.class));
	}

	/**
	 * Each call returns a new listener holding its own target class, so the three buttons share
	 * code but not a destination.
	 */
	private View.OnClickListener opens(final Class<? extends Activity> screen) {
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(levelselection.this, screen);
				startActivity(intent);
				finish();
			}
		};
	}
}
