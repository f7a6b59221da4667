/*
 * Holds one serializable window layout: a name, a procedure id string, whether the picture and
 * step panels are shown, the frame's size, location and maximized state, and two step counters.
 * Every setter stores its argument as given, with no checks, so null and negative values are
 * accepted.
 */
package de.milavik.dolores2.gui.beans;

import java.awt.Dimension;
import java.awt.Point;
import java.io.Serializable;

public class LayoutDTO implements Serializable {

	/**
	 * Fixed at 1L; changing it makes previously serialized layouts fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	private String name = null;
	private String verfahrenId = null;
	private boolean pictureDocVisible;
	private boolean stepPanelVisible;
	private Dimension frameSize = null;
	private Point frameLocation = null;
	private boolean frameMaximized;
	private int actualStep;
	private int verifiedSteps;
	

	/**
	 * Default layout: named "New", both panels shown, 730 by 550 at the origin, maximized, both
	 * counters 0; verfahrenId stays null until set.
	 */
	public LayoutDTO() {
		name = "New";
		pictureDocVisible = true;
		stepPanelVisible = true;
		frameSize = new Dimension(730, 550);
		frameLocation = new Point(0, 0);
		frameMaximized = true;
		actualStep = 0;
		verifiedSteps = 0;
	}
	
	/**
	 * Returns the stored Point itself, so moving the returned object changes this layout.
	 */
	public Point getFrameLocation() {
		return frameLocation;
	}

	public void setFrameLocation(Point frameLocation) {
		this.frameLocation = frameLocation;
	}

	/**
	 * Returns the stored Dimension itself, so resizing the returned object changes this layout.
	 */
	public Dimension getFrameSize() {
		return frameSize;
	}

	public void setFrameSize(Dimension frameSize) {
		this.frameSize = frameSize;
	}

	public boolean isFrameMaximized() {
		return frameMaximized;
	}

	public void setFrameMaximized(boolean frameMaximized) {
		this.frameMaximized = frameMaximized;
	}

	public boolean isPictureDocVisible() {
		return pictureDocVisible;
	}

	public void setPictureDocVisible(boolean pictureDocVisible) {
		this.pictureDocVisible = pictureDocVisible;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getVerifiedSteps() {
		return verifiedSteps;
	}

	/**
	 * The parameter's value becomes verifiedSteps.
	 */
	public void setVerifiedSteps(int activeSteps) {
		this.verifiedSteps = activeSteps;
	}

	public int getActualStep() {
		return actualStep;
	}

	public void setActualStep(int actualStep) {
		this.actualStep = actualStep;
	}

	public String getVerfahrenId() {
		return verfahrenId;
	}

	public void setVerfahrenId(String verfahrenTyp) {
		this.verfahrenId = verfahrenTyp;
	}

	public boolean isStepPanelVisible() {
		return stepPanelVisible;
	}

	public void setStepPanelVisible(boolean stepPanelVisible) {
		this.stepPanelVisible = stepPanelVisible;
	}
}
