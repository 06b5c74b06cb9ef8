/*
 * Implements the XML update parser for both stream and byte-array input, but as written both
 * methods return null and never read their input.
 */
package com.common.lib.ui.update.parser.xml.pull;

import com.common.lib.ui.update.model.UpdateInfo;
import com.common.lib.ui.update.parser.xml.IUpdateXmlParser;

import java.io.InputStream;

public class XmlPullParser implements IUpdateXmlParser {
    @Override
    public <T extends UpdateInfo> T parse(InputStream stream) throws Exception {
        return null;
    }

    @Override
    public <T extends UpdateInfo> T parse(byte[] bytes) throws Exception {
        return null;
    }
}
