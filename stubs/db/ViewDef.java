// maker's framework stand-in
package db;

import java.util.HashMap;

import db.column.ColumnBase;

public class ViewDef
  {
  HashMap<String,ColumnBase<?>> m_columns = new HashMap<String,ColumnBase<?>>();
  String m_default_order_by;
  String m_from;
  private String m_name;
  private String m_record_name;

  public ViewDef(String name) { m_name = name; }
  public void addRelationshipDef(OneToMany one_to_many) { }
  public String getName() { return m_name; }
  public String getRecordNamePlural() { return m_record_name + "s"; }
  public View newView(Request request) { return new View(this,request); }
  public void setAccessPolicy(AccessPolicy access_policy) { }
  public void setColumn(ColumnBase<?> column) { m_columns.put(column.getName(),column); }
  public void setColumnNamesForm(String[] names) { }
  public void setColumnNamesTable(String[] names) { }
  public void setDefaultOrderBy(String order_by) { m_default_order_by = order_by; }
  public void setFrom(String from) { m_from = from; }
  public void setRecordName(String record_name) { m_record_name = record_name; }
  public void setRichTextEditId(String id) { }
  public void setSectionDef(SectionDef section_def) { }
  public void setShowDoneLink(boolean show) { }
  public void setShowPrintLink(boolean show) { }
  public void setTimestampRecords(boolean timestamp) { }
  }
