/*
 * Drives the Statistics Advisor plug-in through Swing from the test thread: clicks are posted to
 * the event thread with invokeAndWait or invokeLater, and results are awaited by polling with
 * find, because analysis and RUNSTATS tasks finish on other threads. The first test goes through
 * the example host's menu, analyze button and Execute RUNSTATS dialog; the second builds a
 * RunTaskDialog directly and toggles its Start button to stop and continue the task list. Both
 * tests are skipped in a headless environment.
 */
package com.ibm.db2zos.osc.ssa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.db2zos.osc.ssa.example.IVEHostExample;
import com.ibm.db2zos.osc.ssa.ui.RunTaskDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The advisor plug-in in the example IVE host (needs a display: run under xvfb-run). */
class SAIVEAdapterTest {

    @TempDir
    Path pluginDir;

    @Test
    void analyzeActionFillsResultPanelAndRunTaskDialogRunsRunstats() throws Exception {
        // Skips the test, not fails it, when no display is present.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        try (Connection conn = SsaTestDatabase.create("IVEAdapter")) {
            // One-element arrays let the lambdas below set the host and the flag, since captured
            // locals must be effectively final.
            IVEHostExample[] host = new IVEHostExample[1];
            // the host connects only after it has started the plug-in
            boolean[] connected = new boolean[1];
            SwingUtilities.invokeAndWait(() -> {
                // Until the flag is set, the subclass returns no connection, so any call made
                // while the host is still being built gets null.
                host[0] = new IVEHostExample(conn, pluginDir.toString(), SsaTestDatabase.SQLID, SsaTestDatabase.SQL) {
                    public Connection getConnection(String alias) {
                        return connected[0] ? super.getConnection(alias) : null;
                    }
                };
                // The flag is set on the event thread right after construction and before the host
                // is shown.
                connected[0] = true;
                host[0].setVisible(true);
            });
            JMenu menu = host[0].getJMenuBar().getMenu(0);
            assertEquals("Statistics Advisor", menu.getText());
            // invokeAndWait returns only after the click has run; the options dialog is then found
            // by its title within 10 seconds.
            SwingUtilities.invokeAndWait(() -> menu.getItem(0).doClick());
            assertTrue(find(() -> window(w -> w instanceof JDialog && w.isShowing()
                && "Statistics Advisor Plug-In Options".equals(((JDialog) w).getTitle())), 10) != null);

            SwingUtilities.invokeAndWait(() -> host[0].analyzeButton.doClick());
            // Analysis is done once the status label begins with "The above query", waited for up
            // to 60 seconds.
            find(() -> host[0].statusLabel.getText().startsWith("The above query") ? "" : null, 60);
            // The RUNSTATS text area is found by the start of its text, not by its position in the
            // layout.
            JTextArea runstats = (JTextArea) component(host[0], c -> c instanceof JTextArea
                && ((JTextArea) c).getText().startsWith("RUNSTATS TABLESPACE"));
            assertTrue(runstats.getText().contains("TABLE(SSAUSER.ORDERS)"), runstats.getText());
            // Analysis must also switch the tabs to index 1.
            find(() -> host[0].tabs.getSelectedIndex() == 1 ? "" : null, 10);

            AbstractButton execute = (AbstractButton) component(host[0], c -> c instanceof AbstractButton
                && "Execute RUNSTATS...".equals(((AbstractButton) c).getText()));
            assertTrue(execute.isEnabled());
            // Posted without waiting, so the test thread keeps polling for the dialog while the
            // event thread handles the click.
            SwingUtilities.invokeLater(execute::doClick);
            Window dialog = find(() -> window(w -> w instanceof RunTaskDialog && w.isShowing()), 10);
            AbstractButton start = (AbstractButton) component(dialog, c -> c instanceof AbstractButton
                && "Start".equals(((AbstractButton) c).getText()));
            SwingUtilities.invokeLater(start::doClick);
            JTextArea result = (JTextArea) component(dialog, c -> c instanceof JTextArea);
            // The run is finished once "Done!" appears; only then is the return code checked.
            find(() -> result.getText().contains("Done!") ? "" : null, 60);
            assertTrue(result.getText().contains("Return Code = 0"), result.getText());
            // Both windows are disposed on the event thread so they do not stay open into the next
            // test.
            SwingUtilities.invokeAndWait(() -> {
                dialog.dispose();
                host[0].dispose();
            });
        }
    }

    @Test
    void stopHoldsTheRemainingTasksAndContinueRunsThemOnce() throws Exception {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display");
        // The analysis below writes under these two folders, which must exist first.
        Files.createDirectories(pluginDir.resolve("xml"));
        Files.createDirectories(pluginDir.resolve("report"));
        try (Connection conn = SsaTestDatabase.create("IVEStop")) {
            StatisticsAdvisor advisor = new StatisticsAdvisor();
            advisor.setBaseDirectory(pluginDir.toString());
            advisor.initialize(true);
            advisor.analyze(conn, SsaTestDatabase.SQLID, "1", 3, SsaTestDatabase.SQL);
            // The analysis must yield two RUNSTATS tasks, which the dialog runs in turn.
            assertEquals(2, advisor.getStatisticsCollectionTasks().size());
            RunTaskDialog[] dialog = new RunTaskDialog[1];
            // The dialog is built on the event thread with no owner.
            SwingUtilities.invokeAndWait(() -> dialog[0] = new RunTaskDialog(null, false, advisor, conn));
            AbstractButton play = (AbstractButton) component(dialog[0], c -> c instanceof AbstractButton
                && "Start".equals(((AbstractButton) c).getText()));
            JTextArea result = (JTextArea) component(dialog[0], c -> c instanceof JTextArea);

            // holding the dialog's lock keeps the first task from reporting before Stop
            SwingUtilities.invokeAndWait(() -> {
                // The first click starts the run and the second stops it; doClick(0) presses with
                // no delay, so both clicks happen before the lock is released.
                synchronized (dialog[0]) {
                    play.doClick(0);
                    play.doClick(0);
                }
            });
            // Once the first task has reported, a second's wait must still show no "Done!", which
            // proves the second task was held.
            find(() -> result.getText().contains("Return Code") ? "" : null, 30);
            Thread.sleep(1000);
            assertFalse(result.getText().contains("Done!"), result.getText());

            // Continue, Stop and Continue again while the second task still runs: it runs once
            SwingUtilities.invokeAndWait(() -> {
                synchronized (dialog[0]) {
                    // Continue, Stop and Continue again, all inside the lock, so the second task
                    // is not yet running when they arrive.
                    play.doClick(0);
                    play.doClick(0);
                    play.doClick(0);
                }
            });
            find(() -> result.getText().contains("Done!") ? "" : null, 30);
            Thread.sleep(500);
            // Splitting gives three pieces only when the marker occurs exactly twice, once per
            // task, with text after the last one; a task run twice would give four.
            assertEquals(3, result.getText().split("Return Code = 0").length, result.getText());
            SwingUtilities.invokeAndWait(dialog[0]::dispose);
        }
    }

    /**
     * Returns the first of the application's windows that matches, or null when none does.
     */
    private static Window window(Predicate<Window> p) {
        for (Window w : Window.getWindows()) {
            if (p.test(w)) {
                return w;
            }
        }
        return null;
    }

    /**
     * Searches depth first and tests a component before its children, so the first match in that
     * order wins; null when nothing matches.
     */
    private static Component component(Container root, Predicate<Component> p) {
        for (Component c : root.getComponents()) {
            if (p.test(c)) {
                return c;
            }
            if (c instanceof Container) {
                Component found = component((Container) c, p);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Polls until the supplier gives a value, for at most the given seconds. */
    private static <T> T find(Supplier<T> s, int seconds) throws InterruptedException {
        // Polls every 100 ms, seconds times ten times; for 60 that is 600 polls, about a minute
        // plus the time the supplier takes.
        for (int i = 0; i < seconds * 10; i++) {
            T t = s.get();
            if (t != null) {
                return t;
            }
            Thread.sleep(100);
        }
        // A timeout fails the test, so callers can ignore the result; their suppliers return ""
        // just to signal success.
        throw new AssertionError("timed out");
    }
}
