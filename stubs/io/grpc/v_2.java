// Stand-in for an obfuscated gRPC type (this tree's name; not in grpc-api): a type only.
package io.grpc;

public class v_2 {
}
