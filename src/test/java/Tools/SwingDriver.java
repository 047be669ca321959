package Tools;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test support: drives the game's windows on the Swing thread and answers
 * the modal JOptionPane dialogs they show from a thread of its own.
 */
public final class SwingDriver implements AutoCloseable {

    /** The messages of the dialogs answered, in order. */
    public final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    /** Picks the button to click for a dialog's message; "OK" or "Yes" when it gives null. */
    public volatile Function<String, String> answer = m -> null;

    /**
     * Keyed by identity, so a pane still showing in the next 20 ms poll is not answered again
     * before its queued click lands. Only the answerer thread touches this map.
     */
    private final Map<JOptionPane, Boolean> answered = new IdentityHashMap<>();
    /**
     * Volatile, so the answerer thread sees close() setting this to false.
     */
    private volatile boolean running = true;
    private final Thread answerer = new Thread(this::answerDialogs, "dialog answerer");

    public SwingDriver() {
        // A daemon thread does not keep the JVM alive if close() is never reached.
        answerer.setDaemon(true);
        answerer.start();
    }

    private void answerDialogs() {
        while (running) {
            for (Window w : Window.getWindows()) {
                // Only showing dialogs are checked, and only the first JOptionPane in each.
                JOptionPane pane = w instanceof JDialog && w.isShowing() ? find(w, JOptionPane.class) : null;
                if (pane != null && answered.put(pane, Boolean.TRUE) == null) {
                    String message = String.valueOf(pane.getMessage());
                    messages.add(message);
                    String choice = answer.apply(message);
                    // An answer of null clicks "OK" if the pane has that button, otherwise "Yes".
                    AbstractButton b = choice != null ? button(pane, choice)
                            : button(pane, "OK") != null ? button(pane, "OK") : button(pane, "Yes");
                    // The click is queued on the Swing thread, where the modal dialog's own event
                    // loop runs it.
                    SwingUtilities.invokeLater(b::doClick);
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException ie) {
                // Interrupting the thread ends the loop.
                return;
            }
        }
    }

    /** Runs the action on the Swing thread and waits until it and the dialogs it shows are done. */
    public static void onEdt(Runnable action) {
        try {
            // This blocks until the action returns. A modal dialog the action opens holds it until
            // the answerer clicks, so dialogs are closed by the time this returns. Calling it on
            // the Swing thread throws.
            SwingUtilities.invokeAndWait(action);
        } catch (Exception e) {
            // Turns an interruption or an exception thrown by the action into a test failure.
            throw new AssertionError(e);
        }
    }

    /** Makes a window on the Swing thread and shows it. */
    public static <T extends Window> T open(Supplier<T> make) {
        // The list carries the window out of the lambda.
        List<T> made = new ArrayList<>();
        onEdt(() -> {
            made.add(make.get());
            made.get(0).setVisible(true);
        });
        return made.get(0);
    }

    /** Selects rows of one of a window's lists, named by its field. */
    public static void select(Object window, String list, int... indices) {
        onEdt(() -> ((JList<?>) field(window, list)).setSelectedIndices(indices));
    }

    public static void click(Container c, String text) {
        AbstractButton b = button(c, text);
        if (b == null) {
            throw new AssertionError("no button " + text);
        }
        onEdt(b::doClick);
    }

    public static AbstractButton button(Container c, String text) {
        for (AbstractButton b : all(c, AbstractButton.class)) {
            // Text must match exactly. The first button found depth-first wins.
            if (text.equals(b.getText())) {
                return b;
            }
        }
        return null;
    }

    public static <T> T find(Container c, Class<T> type) {
        List<T> found = all(c, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Children are searched depth-first, and each container is listed before its own children.
     */
    private static <T> List<T> all(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(all((Container) child, type));
            }
        }
        return found;
    }

    /** The showing window of that type, or null. */
    public static <T extends Window> T showing(Class<T> type) {
        // The empty run flushes queued Swing work, so windows opened or disposed by that work are
        // seen here.
        onEdt(() -> { });
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) {
                return type.cast(w);
            }
        }
        return null;
    }

    /** A private field of one of the game's windows. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) {
        try {
            // Only fields declared on the object's own class are found, not inherited ones.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void disposeAll() {
        onEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    public String lastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Stops answering and closes every window the test left. */
    @Override
    public void close() throws InterruptedException {
        // Windows are disposed while the answerer still runs, so a dialog shown during disposal
        // still gets answered. Then the loop is stopped and the thread joined.
        disposeAll();
        running = false;
        answerer.join();
    }
}
