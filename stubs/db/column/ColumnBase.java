// maker's framework stand-in
package db.column;

import db.Request;
import db.View;

public class ColumnBase<T>
  {
  protected String m_name;

  public ColumnBase(String name) { m_name = name; }
  public String getName() { return m_name; }
  @SuppressWarnings("unchecked")
  public T setAllowEditing(boolean allow_editing) { return (T)this; }
  public void writeValue(View view,Object value,Request request) { request.writer.write(view.data().getString(m_name)); }
  }
