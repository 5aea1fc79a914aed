/*
 * Creates a Factory by loading the class FactoryIM by name and calling its no-argument
 * constructor, rethrowing any failure unchecked.
 */
package de.tudarmstadt.fop.project.test;

import de.tudarmstadt.fop.project.Factory;

public class InstanceGenerator {

	public static Factory instantiateFactory() {
		Class<?> factClass;
		try {
			factClass = Class.forName("de.tudarmstadt.fop.project.FactoryIM");
			return (Factory) factClass.newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
