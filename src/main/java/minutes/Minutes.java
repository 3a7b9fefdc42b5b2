/*
 * Serves one table of meeting minutes as a module. handleRequest writes the stored text of the
 * record named by db_key_value, then its attachments, then its comments. init builds the table
 * definition from fixed columns plus any added through addColumn, creates the attachments table
 * and registers a Comments module. newViewDef supplies view definitions for the table and its
 * attachments table, and returns null for any other name.
 */
package minutes;

import db.AccessPolicy;
import db.DBConnection;
import db.JDBCColumn;
import db.JDBCTable;
import db.Module;
import db.Query;
import db.Request;
import db.Site;
import db.Validation;
import db.View;
import db.ViewDef;
import db.column.ColumnBase;
import db.column.FileColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import social.Comments;

public class Minutes extends Module
  {
  private AccessPolicy m_access_policy;
  private ArrayList<JDBCColumn> m_columns = new ArrayList<JDBCColumn>();
  private String m_table;
  
  public Minutes(String name,String table,AccessPolicy access_policy)
    {
    super(name);
    m_table = table;
    m_access_policy = access_policy;
    }
  
  /**
   * Returns this so calls can be chained; only columns added before init become part of the table
   * definition built there.
   */
  public Minutes addColumn(JDBCColumn column)
    {
    m_columns.add(column);
    return this;
    }

  @Override
  public boolean handleRequest(Request request) throws IOException
    {
    // The parent module gets the first chance at the request; only when it declines is the minutes
    // record written.
    if (super.handleRequest(request))
      return true;
    String minutes_id = Validation.getValidKeyValue(request.getParameter("db_key_value"),false);
    try
      {
      ResultSet rs = request.db.select("SELECT text FROM " + m_table + " WHERE id=" + minutes_id);
      // Only the first matching row is used, and a null text writes nothing.
      if (rs.next())
        {
        String text = rs.getString(1);
        if (text != null)
          request.writer.write(text);
        }
      rs.getStatement().close();
      }
    catch (SQLException e)
      {
      // SQL errors are rethrown unchecked because this method only declares IOException.
      throw new RuntimeException(e);
      }
    
    // write attachments if there are any
    
    View attachments = new View(request.site.getViewDef(m_table + "_attachments"),request);
    ColumnBase<?> column = attachments.getColumn("filename");
    attachments.select(new Query("*",m_table + "_attachments",m_table + "_id=" + minutes_id));
    
    // isBeforeFirst is true only when the result set holds rows, so the heading and list appear
    // only when there is at least one attachment.
    if (attachments.data().isBeforeFirst())
      {
      request.writer.hr().h4("Attachments");
      while (attachments.next())
        {
        column.writeValue(attachments,null,request);
        request.writer.br();
        }
    
      request.writer.br();
      }
    Comments.writeComments(m_table,minutes_id,request);
    return true;
    }

  public void init(Site site,DBConnection db)
    {
    JDBCTable table_def = new JDBCTable()
      .add(new JDBCColumn("date",java.sql.Types.DATE))
      .add(new JDBCColumn("summary",java.sql.Types.VARCHAR,0))
      .add(new JDBCColumn("text",java.sql.Types.VARCHAR,0))
      .add(new JDBCColumn("_timestamp_",java.sql.Types.TIMESTAMP))
      .add(new JDBCColumn("_owner_","people"));
    // Extra columns follow the five fixed ones in the definition.
    for (JDBCColumn column : m_columns)
      table_def.add(column);
  
    // The stored table is matched to table_def, adding columns it lacks and dropping ones not
    // listed, so any column kept must be in the fixed list or m_columns.
    db.getTable(m_table,true)
      .createMissingColumns(table_def,db)
      .dropExtraColumns(table_def,db);
    
    db.createManyTable(m_table,m_table + "_attachments","filename VARCHAR");
    
    site.addModule(new Comments(m_table,site),db);
    }

  @Override
  public ViewDef newViewDef(String name,Site site)
    {
    // With m_table "minutes", the name "minutes" gets a MinutesViewDef, "minutes_attachments" gets
    // the file view below, and any other name gets null.
    if (name.equals(m_table))
      return new MinutesViewDef(name,m_table,m_access_policy,m_name);
    else
    if (name.equals(m_table + "_attachments"))
      {
      ViewDef view_def = new ViewDef(name);
      view_def.setRecordName("Attachment");

      // Files sit under m_table/attachments, and the parent id column serves as the directory
      // column.
      view_def.setColumn(new FileColumn("filename",view_def,m_table + "/attachments")
        .setAllowEditing(false)
        .setDirColumn(m_table + "_id")
        .setTitleColumn("filename"));

      return view_def;
      }
    return null;
    }
  }
