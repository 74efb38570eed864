/*
 * A GridView that holds a MemoryGame and builds a new CardGridAdapter from it and from its own
 * size each time the view is resized. Each constructor installs a different click listener that is
 * given this view. The adapter takes whatever memory holds when it is built, so a game set later
 * shows only after another resize or updateAdapter call.
 */
package com.renrevia.ButterflyGame.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import app.memory.game.MemoryGame;
import app.memory.ui.CardClickListener;
import app.memory.ui.CardClickListenerWithAttrs;
import app.memory.ui.CardClickListenerWithStyle;
import app.memory.ui.CardGridAdapter;

public class MemoryGridView extends GridView {
	
	/**
	 * Null until setMemory is called.
	 */
	public MemoryGame memory;
	public Context context;
	
	public void setMemory(MemoryGame memory) {
		
		this.memory = memory;
	}

	public MemoryGridView(Context context) {
		super(context);
		this.context = context;
		this.setOnItemClickListener(new CardClickListener(this));
	}

	public MemoryGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOnItemClickListener(new CardClickListenerWithAttrs(this));
	}

	public MemoryGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		setOnItemClickListener(new CardClickListenerWithStyle(this));
	}

	
	public void updateAdapter() 
	{
		// Replaces any earlier adapter; before layout the height and width are both 0.
		this.setAdapter(new CardGridAdapter(this.context, 
				this.getHeight(), this.getWidth(), 5, memory));		
	}
	
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) 
	{
		super.onSizeChanged(w, h, oldw, oldh);
		
		// Runs after the parent, so getHeight and getWidth already report the new h and w.
		updateAdapter();
	}

	public static MemoryGame getMemory(MemoryGridView memoryGridView) {
		// Returns the field as it is, so null if no game was set.
		return memoryGridView.memory;
	}
}
