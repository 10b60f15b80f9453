package cymeren.task;

import com.google.android.gms.internal.ads.sz0;
import com.google.android.gms.internal.ads.t0_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import app.device.rpc.CallbackService;

import rpc.ProtocolException;

import rpcprotocol.FieldHeader;
import rpcprotocol.ListHeader;
import protocol.ProtocolFactory;

import streams.InputStreamTransport;

import rpcprotocol.ThriftProtocol;

import serial.ThriftSerializer;

import rpcprotocol.ProtocolUtil;

import pool.ObjectPool;

public abstract class ListCodec {
  public static final ReentrantLock decodeLock = new ReentrantLock();
  
  public static final ReentrantLock encodeLock = new ReentrantLock();
  
  /**
   * One shared encoder whose buffer is reset on each call, so encodeList callers must not overlap;
   * the lock taken around it keeps them apart.
   */
  public static final ThriftSerializer encoder = new ThriftSerializer(new t0_2());
  
  public static final ObjectPool decoder = new ObjectPool(4, new t0_2());
  
  /**
   * A null list writes only the stop marker; decodeList reads that back as null, not as an empty
   * list.
   */
  public static byte[] encodeList(List paramList) throws ProtocolException {
    decodeLock.lock();
    try {
      ((ByteArrayOutputStream)encoder.buffer).reset();
      ThriftProtocol wireProtocol = (ThriftProtocol)encoder.protocol;
      wireProtocol.writeStructBegin();
      if (paramList != null) {
        wireProtocol.writeFieldBegin(sz0.a);
        // element type 12 is a struct
        wireProtocol.writeListBegin(new ListHeader((byte)12, paramList.size()));
        for (CallbackService callbackService : (List<CallbackService>)paramList)
          callbackService.write(wireProtocol); 
        wireProtocol.writeListEnd();
        wireProtocol.writeFieldEnd();
      } 
      wireProtocol.writeFieldStop();
      wireProtocol.writeStructEnd();
      // toByteArray returns a copy, so the next reset leaves this result unchanged.
      return ((ByteArrayOutputStream)encoder.buffer).toByteArray();
    } finally {
      decodeLock.unlock();
    } 
  }
  
  /**
   * Reads fields until the stop marker (type 0). Other fields, and field 1 of another type, are
   * skipped. Returns null if field 1 never appears; if it appears twice, the last one wins. Each
   * call builds its own protocol over its own stream.
   */
  public static ArrayList decodeList(byte[] paramArrayOfbyte) throws ProtocolException, IOException {
    encodeLock.lock();
    try {
      ProtocolFactory protocolFactory = (ProtocolFactory)decoder.factory;
      ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(paramArrayOfbyte);
      ThriftProtocol wireProtocol = protocolFactory.getProtocol(new InputStreamTransport(byteArrayInputStream));
      wireProtocol.readStructBegin();
      ArrayList<CallbackService> arrayList = null;
      while (true) {
        FieldHeader fieldHeader = wireProtocol.readFieldBegin();
        byte type = fieldHeader.type;
        if (type == 0) {
          wireProtocol.readStructEnd();
          return arrayList;
        } 
        // field 1 holds the list (type 15)
        if (fieldHeader.id != 1 || type != 15) {
          ProtocolUtil.skip(wireProtocol, type);
        } else {
          int i = (wireProtocol.readListBegin()).size;
          arrayList = new ArrayList<CallbackService>(i);
          for (int j = 0; j < i; j++) {
            CallbackService callbackService = new CallbackService();
            callbackService.read(wireProtocol);
            arrayList.add(callbackService);
          } 
          wireProtocol.readListEnd();
        } 
        wireProtocol.readFieldEnd();
      } 
    } finally {
      encodeLock.unlock();
    } 
  }
}
