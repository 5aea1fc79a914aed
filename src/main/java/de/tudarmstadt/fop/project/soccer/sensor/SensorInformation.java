package de.tudarmstadt.fop.project.soccer.sensor;

/**
 * This is the base interface that different Message types implement.
 */
public interface SensorInformation {}
