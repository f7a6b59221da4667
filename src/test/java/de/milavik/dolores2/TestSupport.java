package de.milavik.dolores2;

import de.milavik.dolores2.gui.Dolores2Frame;
import de.milavik.dolores2.lang.LanguageManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.JTextComponent;

/**
 * Hilfen fuer die Tests: startet Dolores2 einmal je Testlauf wie ein Benutzer
 * (Arbeitsverzeichnis target/classes) und schliesst modale Dialoge.
 */
public final class TestSupport {

	private TestSupport() {
	}

	/**
	 * Startet Dolores2 ueber Dolores2Start.main, falls noch nicht geschehen,
	 * und wartet auf das sichtbare Hauptfenster
	 */
	public static synchronized Dolores2Frame startProgram() throws Exception {
		// Together with synchronized, this null check lets main run at most once per JVM; later
		// calls only wait for the window.
		if (Dolores2Start.getMainFrame() == null) {
			// config.xml wird vom Programm zurueckgeschrieben: nach dem Testlauf wiederherstellen
			final Path config = Paths.get("de/milavik/dolores2/data/config/config.xml");
			// Read before main, so the hook restores the bytes from before the run and not those
			// the program writes back.
			final byte[] original = Files.readAllBytes(config);
			Runtime.getRuntime().addShutdownHook(new Thread(() -> {
				try {
					Files.write(config, original);
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}));
			Dolores2Start.main(new String[0]);
		}
		// Waits at most 30 s; after that the method returns anyway, and the frame may be null or
		// not yet shown.
		long end = System.currentTimeMillis() + 30000;
		while ((Dolores2Start.getMainFrame() == null || !Dolores2Start.getMainFrame().isShowing())
				&& System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		// invokeAndWait runs after the events already queued, so startup work posted to the EDT
		// has finished.
		onEdt(() -> null);
		return Dolores2Start.getMainFrame();
	}

	/** Fuehrt call auf dem EDT aus und liefert sein Ergebnis */
	public static <T> T onEdt(Callable<T> call) throws Exception {
		// Exceptions from call are rethrown on the calling thread; Errors such as AssertionError
		// are not caught here and arrive wrapped by invokeAndWait in an InvocationTargetException.
		// Calling this from the EDT itself makes invokeAndWait throw.
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> error = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(call.call());
			} catch (Exception ex) {
				error.set(ex);
			}
		});
		if (error.get() != null) {
			throw error.get();
		}
		return result.get();
	}

	/**
	 * Fuehrt action auf dem EDT aus und schliesst jeden modalen Dialog, den sie
	 * oeffnet; liefert die Texte der geschlossenen Dialoge
	 */
	public static List<String> closingDialogs(Runnable action) throws Exception {
		return handlingDialogs(action, d -> d.dispose());
	}

	/**
	 * Fuehrt action auf dem EDT aus und uebergibt jeden Dialog, den sie oeffnet,
	 * an handler (der ihn schliessen muss); liefert die Texte der Dialoge
	 */
	public static List<String> handlingDialogs(Runnable action, Consumer<Dialog> handler) throws Exception {
		final List<String> texts = new ArrayList<String>();
		// A modal dialog blocks action inside onEdt but runs its own event loop, so this Timer
		// still fires on the EDT and can close it. A dialog the handler leaves open is recorded
		// again on every 100 ms tick.
		Timer closer = new Timer(100, e -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof Dialog && w.isShowing()) {
					StringBuilder sb = new StringBuilder();
					collect(w, sb);
					// The timer adds texts on the EDT while the result is copied on the test
					// thread.
					synchronized (texts) {
						texts.add(sb.toString());
					}
					handler.accept((Dialog) w);
				}
			}
		});
		closer.start();
		try {
			onEdt(() -> {
				action.run();
				return null;
			});
			// Catches dialogs opened shortly after action returns, about three timer ticks, then
			// drains the event queue.
			Thread.sleep(300);
			onEdt(() -> null);
		} finally {
			// Stopped in finally so that a failing action does not leave the timer closing the
			// dialogs of later tests.
			closer.stop();
		}
		synchronized (texts) {
			return new ArrayList<String>(texts);
		}
	}

	/** Texte aller Beschriftungen und Textfelder unterhalb von c */
	public static String texts(Component c) {
		StringBuilder sb = new StringBuilder();
		collect(c, sb);
		return sb.toString();
	}

	private static void collect(Component c, StringBuilder sb) {
		if (c instanceof JLabel && ((JLabel) c).getText() != null) {
			sb.append(((JLabel) c).getText()).append('\n');
		} else if (c instanceof JTextComponent) {
			sb.append(((JTextComponent) c).getText()).append('\n');
		} else if (c instanceof AbstractButton) {
			return;
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				collect(child, sb);
			}
		}
	}

	/** Alle Komponenten eines Typs unterhalb von c, in Reihenfolge */
	public static <T> List<T> find(Container c, Class<T> type) {
		// Depth-first, with each parent before its children; the get(n) indices used by the tests
		// depend on this order.
		List<T> result = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				result.add(type.cast(child));
			}
			if (child instanceof Container) {
				result.addAll(find((Container) child, type));
			}
		}
		return result;
	}

	/** Schaltflaeche unterhalb von c mit dem Text zur Label-Id */
	public static JButton knopf(Container c, String labelId) {
		for (JButton b : find(c, JButton.class)) {
			if (LanguageManager.getLabelText(labelId).equals(b.getText())) {
				return b;
			}
		}
		// Fails with the label id when no button matches.
		throw new AssertionError(labelId);
	}

	/** Menuepunkt des Hauptfensters ueber die Texte seines Pfades, z.B. "Datei", "Beenden" */
	public static JMenuItem menuItem(String... texts) {
		MenuElement e = Dolores2Start.getMainFrame().getJMenuBar();
		for (String text : texts) {
			MenuElement next = null;
			for (MenuElement sub : e.getSubElements()) {
				// Top-level menus are used directly; below a JMenu the only subelement is its
				// popup, whose subelements are the items. When several items share a text, the
				// last one found wins.
				for (MenuElement item : sub instanceof JMenuItem ? new MenuElement[] {sub} : sub.getSubElements()) {
					if (item instanceof JMenuItem && text.equals(((JMenuItem) item).getText())) {
						next = item;
					}
				}
			}
			if (next == null) {
				throw new AssertionError("Menuepunkt fehlt: " + text);
			}
			e = next;
		}
		return (JMenuItem) e;
	}
}
