/*
 * Empty SensorInformation type with no fields, so equality falls back to identity.
 */
package de.tudarmstadt.fop.project.soccer.sensor;

public class ChangePlayerTypeInfo implements SensorInformation {}
