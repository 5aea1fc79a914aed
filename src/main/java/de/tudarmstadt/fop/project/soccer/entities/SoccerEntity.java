/*
 * Base for each UDP client of the soccer server. Each received message is logged when debug is on,
 * then parsed into sensor information. That information is dispatched by its type to update the
 * game model, and then the controller is asked for a command, which is sent only when it is
 * non-null. The model and the controller are shared mutable state. They start as a fresh model and
 * a controller that never answers, and setters can replace them. Subclasses change behaviour by
 * overriding the per-type process hooks and isDebug.
 */
package de.tudarmstadt.fop.project.soccer.entities;

import de.tudarmstadt.fop.project.Factory;
import de.tudarmstadt.fop.project.parser.Lexer;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.soccer.cmds.Command;
import de.tudarmstadt.fop.project.soccer.controller.Action;
import de.tudarmstadt.fop.project.soccer.controller.Controller;
import de.tudarmstadt.fop.project.soccer.controller.DummyController;
import de.tudarmstadt.fop.project.soccer.model.GameModel;
import de.tudarmstadt.fop.project.soccer.model.GameModelImpl;
import de.tudarmstadt.fop.project.soccer.network.UDPClient;
import de.tudarmstadt.fop.project.soccer.parser.SoccerParser;
import de.tudarmstadt.fop.project.soccer.sensor.ChangePlayerTypeInfo;
import de.tudarmstadt.fop.project.soccer.sensor.HearInfo;
import de.tudarmstadt.fop.project.soccer.sensor.InitInfo;
import de.tudarmstadt.fop.project.soccer.sensor.SeeInfo;
import de.tudarmstadt.fop.project.soccer.sensor.SenseBodyInfo;
import de.tudarmstadt.fop.project.soccer.sensor.SensorInformation;
import de.tudarmstadt.fop.project.test.InstanceGenerator;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A soccer entity describes a central class of the project. It represents a connectible own
 * instance of a server. 
 */
public abstract class SoccerEntity extends UDPClient {

	/**
	 * The logger is named after the runtime class, so each subclass logs under its own name.
	 */
	private final Logger logger = Logger.getLogger(getClass().getName());
	
	/**
	 * This stays null until a subclass or caller sets it, and the parse-failure warning prints it
	 * as it is.
	 */
	protected String entityName;

	protected final String teamName;
	protected GameModel gameModel;
	protected Controller controller;
	
	public SoccerEntity(String teamName, String hostname, int port) {
		super(hostname, port);
		this.gameModel = new GameModelImpl();
		this.controller = new DummyController();
		this.teamName = teamName;
	}

	public String getTeamName() {
		return teamName;
	}

	public String getEntityName() {
		return entityName;
	}
	
	public void setEntityName(String name) {
		this.entityName = name;
	}

	public GameModel getGameModel() {
		return gameModel;
	}

	public void setGameModel(GameModel gameModel) {
		this.gameModel = gameModel;
	}
	
	/**
	 * @return The controller used to update this entity.
	 */
	public Controller getController() {
		return controller;
	}
	
	/**
	 * @param controller Sets the controller used to update this entity.
	 */
	public void setController(Controller controller) {
		this.controller = controller;
	}
	
	/**
	 * A new factory and lexer are built for every message, and a parse failure comes back as
	 * ParseException.
	 */
	public SoccerParser instantiateParser(String input) throws ParseException {
		final Factory factory = InstanceGenerator.instantiateFactory();
		final Lexer lexer = factory.instantiateExpressionLexer(input);
		return factory.instantiateSoccerParser(lexer);
	}

	/**
	 * A ParseException is logged and the message is dropped without running the controller, while
	 * an IOException from send propagates to the caller.
	 */
	@Override
	public final void process(final String msg) throws IOException {
		// LOG MESSAGE WITH NAME
		if (isDebug()) {
			logger.log(Level.INFO, msg);
		}

		try {
			// PARSE MESSAGE
			final SoccerParser parser = instantiateParser(msg);
			final SensorInformation info = parser.extractSensorInformation();
			// PROCESS INFORMATION
			process(info);
			// RUN CONTROLLER
			if (controller != null) {
				// The model passed here has just been updated by this message, so the controller
				// acts on the newest information.
				final Command command = controller.update(gameModel);
				if (command != null) {
					send(command);
				}
			}
		} catch (ParseException e) {
            logger.log(Level.WARNING, "---"+getEntityName()+"-> failed on: "+msg, e);
		}
	}

	protected Action doUpdateAction() {
		return null;
	}


	/**
	 * Override this to return true to log every raw incoming message at INFO level.
	 */
	public boolean isDebug() {
		return false;
	}

	/**
	 * Dispatches on the runtime type. Any information not matching the five listed types goes to
	 * doProcess, which does nothing by default.
	 */
	protected final void process(SensorInformation info) {
		if(info instanceof ChangePlayerTypeInfo) {
			process((ChangePlayerTypeInfo)info);
		} else if (info instanceof HearInfo) {
			process((HearInfo)info);
		} else if (info instanceof SeeInfo) {
			process((SeeInfo)info);
		} else if (info instanceof SenseBodyInfo) {
			process((SenseBodyInfo)info);
		} else if (info instanceof InitInfo) {
			process((InitInfo)info);
		} else {
			doProcess(info);
		}
	}

	/**
	 * Player type changes are ignored by default and never reach the game model.
	 */
	protected void process(ChangePlayerTypeInfo info) {

	}

	protected void doProcess(SensorInformation info) {

	}

	protected void process(InitInfo info) {
		gameModel.update(info);
	}

	protected void process(SeeInfo info) {
		gameModel.update(info);
	}

	protected void process(SenseBodyInfo info) {
		gameModel.update(info);
	}

	protected void process(HearInfo info) {
		gameModel.update(info);
	}


	@Override
	public String toString() {
		return getName();
	}
}
