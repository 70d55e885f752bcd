/*
 * Runs ComerNaWeb under Robolectric, selects menu items through its shadow and checks the last URL
 * the content WebView loaded: the bundled index.html plus a hash route.
 */
package br.com.cybemex.comernaweb;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class ComerNaWebTest {

	/**
	 * JUnit builds a new instance per test, so each test starts on a freshly created activity.
	 */
	private final ComerNaWeb activity = Robolectric.setupActivity(ComerNaWeb.class);

	private boolean select(int id) {
		return shadowOf(activity).clickMenuItem(id);
	}

	private void assertShows(String route) {
		// Assumes the content view is the WebView itself; otherwise the cast fails.
		assertEquals("file:///android_asset/www/index.html" + route, shadowOf((WebView) shadowOf(activity).getContentView()).getLastLoadedUrl());
	}

	@Test
	public void startsOnIndexPage() {
		assertShows("");
	}

	@Test
	public void menuOffersFiveItems() {
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		String titles = "";
		for (int id : new int[] {R.id.novoPedido, R.id.sair, R.id.meupedido, R.id.sair2, R.id.minhaConta}) {
			titles += menu.findItem(id).getTitle() + ",";
		}
		assertEquals(5, menu.size());
		// Titles follow the id order above, not menu order, each ending in a comma.
		assertEquals("Novo pedido,Sair,Meu pedido,Fechar,Minha conta,", titles);
	}

	@Test
	public void itemsLoadTheirRoutesAndUnknownOnesAreLeft() {
		assertTrue(select(R.id.meupedido));
		assertShows("#/meupedido");
		assertTrue(select(R.id.minhaConta));
		assertShows("#/minhaconta/meusdados");
		assertTrue(select(R.id.sair));
		assertShows("#/meupedido/logout");
		// An unhandled id returns false and leaves the last loaded URL unchanged.
		assertFalse(select(android.R.id.copy));
		assertShows("#/meupedido/logout");
		assertTrue(select(R.id.novoPedido));
		assertShows("");
	}

	@Test
	public void sair2EndsTheProcess() {
		// Allows everything but exit, which throws with the status as message, so System.exit
		// cannot end the test JVM.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(java.security.Permission permission) {}

			public void checkExit(int status) {
				throw new SecurityException("" + status);
			}
		});
		try {
			assertEquals("0", assertThrows(SecurityException.class, () -> select(R.id.sair2)).getMessage());
		} finally {
			// Cleared in finally so later tests run without it even when the assertion fails.
			System.setSecurityManager(null);
		}
	}
}
