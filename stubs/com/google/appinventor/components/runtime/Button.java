// Stand-in for the component runtime's Button: an Android button in its container, whose click is
// the component's Click event.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;

public class Button implements Component {
  private final android.widget.Button view;
  private String image = "";
  private int width = -1;
  private int height = -1;
  private int column = -1;
  private int row = -1;

  public Button(ComponentContainer container) {
    view = new android.widget.Button(container.$context());
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    container.$add(view);
    layOut();
  }

  public android.widget.Button getView() {
    return view;
  }

  public void Text(String text) {
    view.setText(text);
  }

  /** ARGB. */
  public void TextColor(int color) {
    view.setTextColor(color);
  }

  /** 0 left, 1 centre, 2 right. */
  public void TextAlignment(int alignment) {
    int horizontal = alignment == 0 ? Gravity.LEFT : alignment == 2 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
    view.setGravity(horizontal | Gravity.CENTER_VERTICAL);
  }

  /** The path of an asset, shown as the button's background. */
  public void Image(String path) throws IOException {
    // A missing asset throws IOException here and leaves Image() unchanged. App Inventor's Button
    // instead catches the failure, keeps the new path and shows no image.
    try (InputStream in = view.getContext().getAssets().open(path)) {
      view.setBackground(Drawable.createFromStream(in, path));
    }
    image = path;
  }

  public String Image() {
    return image;
  }

  /** -1 automatic, -2 fill parent, -1000-p p percent of the screen's width, else pixels. */
  public void Width(int width) {
    this.width = width;
    layOut();
  }

  public void Height(int height) {
    this.height = height;
    layOut();
  }

  public void Column(int column) {
    this.column = column;
    layOut();
  }

  public int Column() {
    return column;
  }

  public void Row(int row) {
    this.row = row;
    layOut();
  }

  public int Row() {
    return row;
  }

  /** In a table arrangement, the button takes its cell; anywhere, its size. */
  private void layOut() {
    ViewGroup.LayoutParams params = view.getParent() instanceof GridLayout
        ? new GridLayout.LayoutParams(GridLayout.spec(cell(row)), GridLayout.spec(cell(column)))
        : new LinearLayout.LayoutParams(0, 0);
    DisplayMetrics screen = view.getResources().getDisplayMetrics();
    params.width = size(width, screen.widthPixels);
    params.height = size(height, screen.heightPixels);
    view.setLayoutParams(params);
  }

  private static int cell(int index) {
    return index < 0 ? GridLayout.UNDEFINED : index;
  }

  private static int size(int value, int screenPixels) {
    return value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
        : value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
        : value <= -1000 ? screenPixels * (-1000 - value) / 100
        : value;
  }
}
