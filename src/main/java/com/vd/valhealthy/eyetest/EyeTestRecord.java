/*
 * Value object for one stored eye test row, holding its text id, eye code and info value as
 * EyeTestDatabase writes and reads them.
 */
package com.vd.valhealthy.eyetest;

public final class EyeTestRecord
{

    /**
     * Primary key of the row. ResultOptionClickListener sets it to the save time formatted as
     * yyyy-MM-dd HH:mm:ss.
     */
    private String recordId;
    /**
     * 0 is left, 1 is right and 2 is both eyes, as ResultOptionClickListener assigns them.
     */
    private int eye;
    /**
     * When saved, this holds EyetestResultActivity.capacity.
     */
    private int info;

    /**
     * Defaults for a row that queryAll fills through the setters.
     */
    public EyeTestRecord()
    {
        recordId = "1";
        eye = 0;
        info = 0;
    }
    public EyeTestRecord(String recordId, int eye, int info)
    {
        this.recordId = recordId;
        this.eye = eye;
        this.info = info;
    }

    public final String getRecordId()
    {
        return recordId;
    }

    public final void setEye(int eye)
    {
        this.eye = eye;
    }

    public final void setRecordId(String recordId)
    {
        this.recordId = recordId;
    }
    public final int getEye()
    {
        return eye;
    }

    public final void setInfo(int info)
    {
        this.info = info;
    }

    public final int getInfo()
    {
        return info;
    }
}
