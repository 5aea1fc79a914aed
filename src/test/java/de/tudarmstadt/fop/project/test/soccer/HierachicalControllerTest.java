/*
 * Checks how a parent HierachicalController picks the child that runs on each update. Three cases
 * are covered: the child with the highest takeOver priority wins, the next child in order takes
 * over when the active one returns DONE, and a child that accepts the config carried by an action
 * gets control. Three children are added in the order a, b, c, with a active, and one test adds a
 * fourth.
 */
package de.tudarmstadt.fop.project.test.soccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import de.tudarmstadt.fop.project.soccer.cmds.SayCommand;
import de.tudarmstadt.fop.project.soccer.controller.Action;
import de.tudarmstadt.fop.project.soccer.controller.ControllerConfig;
import de.tudarmstadt.fop.project.soccer.controller.HierachicalController;
import de.tudarmstadt.fop.project.soccer.controller.HierarchicalControllerImpl;
import de.tudarmstadt.fop.project.soccer.model.GameModel;
import de.tudarmstadt.fop.project.soccer.model.GameModelImpl;

import org.junit.Test;

/**
 * Each child says its name, so the command that the parent returns tells which child ran.
 */
public class HierachicalControllerTest {
	private final HierachicalController<GameModel> parent = new HierachicalController<GameModel>();
	private final Child a = new Child("a");
	private final Child b = new Child("b");
	private final Child c = new Child("c");

	public HierachicalControllerTest() {
		parent.addController(a);
		parent.addController(b);
		parent.addController(c);
		parent.setActive(a);
	}

	/**
	 * Runs one update with a fresh model and returns the command text, which names the child that
	 * ran.
	 */
	private String step() {
		return parent.update(new GameModelImpl()).toCommandString();
	}

	@Test
	public void theHighestPriorityTakesOver() {
		// a's priority stays null; c with 5 beats b with 1, so c runs in place of the active a.
		b.priority = 1;
		c.priority = 5;
		assertEquals("(say c)", step());
	}

	@Test
	public void doneHandsOnToTheNextChildAndWraps() {
		// a runs and reports DONE, so the next step goes to b. With c made active and also done,
		// the following step wraps around to a, the first child added.
		a.nextState = HierachicalController.DONE;
		c.nextState = HierachicalController.DONE;
		assertEquals("(say a)", step());
		assertEquals("(say b)", step());
		parent.setActive(c);
		assertEquals("(say c)", step());
		assertEquals("(say a)", step());
	}

	@Test
	public void aConfigSwitchesToTheChildThatConsumesIt() {
		Configured configured = new Configured();
		parent.addController(configured);
		// a's action carries a Target. After a runs, the parent is expected to pass that same
		// instance to configured and make it active, so the next step is said by configured.
		a.config = new Target();
		assertEquals("(say a)", step());
		assertSame(a.config, configured.config);
		assertEquals("(say configured)", step());
		parent.setActive(b);
		// A config type that no child accepts is expected to make the update throw
		// IllegalStateException.
		b.config = new ControllerConfig() {
		};
		assertThrows(IllegalStateException.class, this::step);
	}

	/**
	 * Child whose priority, next state and config are set per test; each update returns them in an
	 * Action together with a say command of the child's name.
	 */
	private static class Child extends HierachicalController<GameModel> {
		private final String name;
		private Integer priority;
		private String nextState;
		private ControllerConfig config;

		Child(String name) {
			this.name = name;
		}

		@Override
		protected Integer takeOver() {
			return priority;
		}

		@Override
		public Action doUpdate(GameModel model) {
			return new Action(nextState, config, new SayCommand(name));
		}
	}

	private static class Target implements ControllerConfig {
	}

	/**
	 * Child that accepts Target configs; configure records the instance it receives, so the test
	 * can check which object arrived.
	 */
	private static class Configured extends HierarchicalControllerImpl<GameModel, Target> {
		private Target config;

		Configured() {
			super(new Target());
		}

		@Override
		protected void configure(Target config) {
			this.config = config;
		}

		@Override
		public Action doUpdate(GameModel model) {
			return new Action(new SayCommand("configured"));
		}
	}
}
