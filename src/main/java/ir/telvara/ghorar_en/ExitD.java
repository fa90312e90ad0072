/*
 * Shows the exit layout full screen for two seconds, then finishes with a fade.
 */
package ir.telvara.ghorar_en;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

public class ExitD extends Activity {
	private int _splashTime = 2000;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.exit_l);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Handler handler = new Handler();
	     // The Handler calls run() on the main thread after _splashTime ms; the Thread object
	     // itself is never started.
	     handler.postDelayed(new Thread() {
			public void run() {
			
					ExitD.this.finish();
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

			}
		},_splashTime);
		
	}

}
