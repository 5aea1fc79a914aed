package de.tudarmstadt.fop.project.soccer.controller;

import de.tudarmstadt.fop.project.soccer.model.GameModel;

/**
 * Base class of all {@link HierachicalController} subclasses that only consume given
 * {@link ControllerConfig}s.
 *
 * @param <M> The type of {@link GameModel} subclass of this controller.
 * @param <C> A subclass of {@link ControllerConfig} to consume via this controller.
 */
public abstract class HierarchicalControllerImpl<M extends GameModel, C extends ControllerConfig> extends
		HierachicalController<M> {

	/**
	 * Records the runtime class of the constructor's config. A later config is accepted only if it
	 * is that class or a subclass of it.
	 */
	private final Class<? extends ControllerConfig> configType;
	
	public HierarchicalControllerImpl(C config) {
		this.configType = config.getClass();
		// Called from the constructor, so a subclass override runs before that subclass's own
		// field initializers.
		configure(config);
	}
	
	protected abstract void configure(C config);
	
	@Override
	public boolean consumes(ControllerConfig config) {
		// A null config is never consumed.
		if (config == null || !configType.isAssignableFrom(config.getClass()))
			return false;
		return true;
	}
	
	/**
	 * Call configure.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void notifyIsActive(ControllerConfig config) {
		// The cast is safe in practice only because update() calls this after consumes() has
		// matched the type.
		configure((C)config);
	}

}
