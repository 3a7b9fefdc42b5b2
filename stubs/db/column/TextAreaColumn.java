// maker's framework stand-in
package db.column;

public class TextAreaColumn extends ColumnBase<TextAreaColumn>
  {
  public TextAreaColumn(String name) { super(name); }
  public TextAreaColumn setIsRichText(boolean is_rich_text) { return this; }
  }
