/*
 * An Android activity that hosts a Cordova web view showing a bundled HTML page. Its options menu
 * reloads that page at different hash routes, or ends the process.
 */
package br.com.cybemex.comernaweb;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import org.apache.cordova.DroidGap;

public class ComerNaWeb extends DroidGap {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.loadUrl("file:///android_asset/www/index.html");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.activity_comer_na_web, menu);
		
		// Returning true makes the inflated menu visible.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			case R.id.novoPedido:{
				super.loadUrl("file:///android_asset/www/index.html");
				return true;
			}
			
			// Each handled item returns true to mark the selection as consumed.
			case R.id.meupedido:{
				super.loadUrl("file:///android_asset/www/index.html#/meupedido");
				return true;
			}
			
			case R.id.minhaConta:{
				super.loadUrl("file:///android_asset/www/index.html#/minhaconta/meusdados");
				return true;
			}
	
			case R.id.sair:{
				super.loadUrl("file:///android_asset/www/index.html#/meupedido/logout");
				return true;
			}
			
			case R.id.sair2:{
				// Ends the whole process, not just this activity, so the return below is never
				// reached.
				System.exit(0);
				return true;
			}
	
			default:
				// False lets other handlers process unknown items.
				return false;
		}
	}
}
