/*
 * Supplies one square ImageView per card of a MemoryGame to a grid, sized so the game's columns
 * and rows fit the given area. Before play begins every face is shown; after that, each cell shows
 * the back unless its card is selected or found.
 */
package app.memory.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import b.b.b.a.e.a.GameSettings;
import app.memory.game.MemoryGame;

public class CardGridAdapter extends BaseAdapter {
    
    public MemoryGame game;
    public int cellSize;
    public Context context;
    
    public CardGridAdapter(Context context, int height, int width, 
            int cardSelectorPadding, MemoryGame game) {
        
        this.context = context;
        this.game = game;
       
        int cellWidth = width / game.getColumns();
        int cellHeight = height / MemoryGame.rows;
        // Example: a width of 800 over 4 columns and a height of 1000 over 5 rows both give 200,
        // and a padding of 8 leaves 192.
        cellSize = cellWidth < cellHeight ? cellWidth : cellHeight;
        cellSize -= cardSelectorPadding;
    }

    @Override
    public int getCount() {
        return game.cards.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int index, View cell, ViewGroup viewGroup) {
        ImageView card = (ImageView)cell;
        
        // Recycled cells keep their size and padding; only new cells are set up here.
        if (card == null) {
            card = new ImageView(context);
            card.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
            
            card.setPadding(10, 10, 10, 10);
            card.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The image is set on every call because a recycled cell may have shown another card.
        if(GameSettings.isPlayBegun(game.context)){
        card.setImageResource(game.cards.get(index).getImageResId());
        } else {
         card.setImageResource(game.cards.get(index).resId);
        }
        return card;
    }
}
