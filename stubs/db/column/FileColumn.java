// maker's framework stand-in
package db.column;

import db.Request;
import db.View;
import db.ViewDef;

public class FileColumn extends ColumnBase<FileColumn>
  {
  private String m_title_column;

  public FileColumn(String name,ViewDef view_def,String directory) { super(name); }
  public FileColumn setDirColumn(String dir_column) { return this; }

  public FileColumn setTitleColumn(String title_column)
    {
    m_title_column = title_column;
    return this;
    }

  @Override
  public void writeValue(View view,Object value,Request request) { request.writer.write(view.data().getString(m_title_column)); }
  }
